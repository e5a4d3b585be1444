package androidx.room;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.collection.ArrayUtils;

import app.content.ContentHolder;
import app.content.DefaultContentProvider;
import app.content.SecondRowColorContent;
import app.content.SnackbarContentProvider;

import kotlin.Unit;

import app.descriptor.Descriptor;
import app.descriptor.DescriptorBuilder;
import app.descriptor.PathNodeKind;
import app.descriptor.SimpleDescriptor;

import function.Action;

import app.handler.BaseHandler;
import app.handler.GroupHandler;
import app.handler.NameChangedHandler;
import app.handler.ResultHandler;
import app.handler.StateHandler;

import app.loading.LoadCounter;

import app.model.ModelProvider;

import app.splash.DeferredSplashTask;

import app.text.StringUtils;

/**
 * Carries no captured state. Kinds 20 and above, and negative kinds, fall to the default branch.
 */
public final class f implements Action {
    // Selects which value invoke() produces.
    public final int a;

    public f(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TriggerBasedInvalidationTracker.e();
            case 1:
                return TriggerBasedInvalidationTracker.b();
            case 2:
                return TriggerBasedInvalidationTracker.a();
            case 3:
                return TriggerBasedInvalidationTracker.f();
            case 4:
                return TriggerBasedInvalidationTracker.d();
            case 5:
                return FrameworkSQLiteDatabase.v();
            case 6:
                return FrameworkSQLiteDatabase.g();
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Runs the pending callback once the counter reaches its target.
                int count = LoadCounter.count + 1;
                LoadCounter.count = count;
                // Equality, not >=, so the callback fires only on the call that reaches target
                // exactly; later increments past it never fire.
                if (count == LoadCounter.target) {
                    DeferredSplashTask onComplete = LoadCounter.onComplete;
                    // With no callback set, the count still advances.
                    if (onComplete != null) {
                        onComplete.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                return new ContentHolder(ModelProvider.INSTANCE);
            case 10:
                return new ContentHolder(DefaultContentProvider.INSTANCE);
            case 11:
                return new ContentHolder(SnackbarContentProvider.INSTANCE);
            case 12:
                // Kinds 10, 12 and 13 give the same result, and each call makes a new holder.
                return new ContentHolder(DefaultContentProvider.INSTANCE);
            case 13:
                return new ContentHolder(DefaultContentProvider.INSTANCE);
            case 14:
                // Builds the descriptor for "kotlin.Unit" with singleton kind and no element
                // descriptors; the guards restate the builder's rules for name and kind.
                PathNodeKind pathNodeKind = PathNodeKind.SINGLETON;
                Descriptor[] descriptors = new Descriptor[0];
                if (StringUtils.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (pathNodeKind.equals(PathNodeKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                // The element count is read from a builder that had nothing added, so it matches
                // the empty descriptor list.
                return new SimpleDescriptor("kotlin.Unit", pathNodeKind, builder.elements.size(), ArrayUtils.toList(descriptors), builder);
            case 15:
                return BaseHandler.INSTANCE;
            case 16:
                return NameChangedHandler.INSTANCE;
            case 17:
                return ResultHandler.INSTANCE;
            case 18:
                return StateHandler.INSTANCE;
            case 19:
                return GroupHandler.INSTANCE;
            default:
                // Each call returns a new state starting at -1, not a shared one.
                return SnapshotIntStateKt.mutableIntStateOf(-1);
        }
    }

    /**
     * Ignores content and fixes kind 14, so invoke returns the Unit descriptor.
     */
    public f(SecondRowColorContent content) {
        this.a = 14;
    }
}

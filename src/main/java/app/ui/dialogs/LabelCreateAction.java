/*
 * Creates a label from two composition states when invoked. It reads the current name and value,
 * starts an insert on the label repository's coroutine scope using the IO dispatcher, and then
 * calls onCreated. onCreated runs as soon as launch returns, so it does not wait for the insert to
 * finish or succeed.
 */
package app.ui.dialogs;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherSet;
import androidx.compose.runtime.MutableState;

import com.lvxingetch.count.db.Label;
import com.lvxingetch.count.db.LabelsViewModel;

import data.LabelRepository;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LabelCreateAction implements Function0<kotlin.Unit> {
    public final int variant;
    public final LabelsViewModel labelsViewModel;
    public final Function0 onCreated;
    public final MutableState nameState;
    public final MutableState valueState;

    public LabelCreateAction(LabelsViewModel labelsViewModel, Function0 onCreated, MutableState nameState, MutableState valueState, int variant) {
        this.variant = variant;
        this.labelsViewModel = labelsViewModel;
        this.onCreated = onCreated;
        this.nameState = nameState;
        this.valueState = valueState;
    }

    @Override
    public final kotlin.Unit invoke() {
        // nameState must hold a String and valueState a Number; any other type throws
        // ClassCastException here, before anything is launched. The value is read through
        // longValue, so an Integer 7 becomes 7L.
        Label label = new Label(0, (String)this.nameState.getValue(), ((Number)this.valueState.getValue()).longValue());
        // The repository supplies both the coroutine scope and the insert call used below.
        LabelRepository repository = this.labelsViewModel.labelRepository;
        // Launch the label insert on the repository's coroutine scope.
        CoroutineLauncher.launch(repository.scope, DispatcherSet.io, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> repository.insert(label, (Continuation) continuation), 2);
        // Runs on the calling thread right after the launch, whatever the insert's outcome.
        this.onCreated.invoke();
        return Unit.INSTANCE;
    }
}

package app.ui.dialogs;

import androidx.compose.runtime.MutableState;

import com.lvxingetch.count.db.Label;
import com.lvxingetch.count.db.LabelsViewModel;

import data.LabelRepository;
import k3.a_2;
import kotlin.coroutines.Continuation;
import w2.b0_2;

/**
 * Click action that builds a Label from the current name and value states and hands it to the
 * repository scope.
 */
public final class LabelCreateAction implements a_2<kotlin.Unit> {
    public final int variant;
    public final LabelsViewModel labelsViewModel;
    public final a_2 onCreated;
    public final MutableState nameState;
    public final MutableState valueState;

    public LabelCreateAction(LabelsViewModel labelsViewModel, a_2 onCreated, MutableState nameState, MutableState valueState, int variant) {
        this.variant = variant;
        this.labelsViewModel = labelsViewModel;
        this.onCreated = onCreated;
        this.nameState = nameState;
        this.valueState = valueState;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Both states are read at click time, not at construction. nameState must hold a String
        // and valueState a Number, or the casts throw ClassCastException.
        Label label = new Label(0, (String)this.nameState.getValue(), ((Number)this.valueState.getValue()).longValue());
        LabelRepository repository = this.labelsViewModel.labelRepository;
        // Launch the label insert on the repository's coroutine scope.
        e6.c0_2.v(repository.scope, e6.l0_2.b, null, (k3.n_2<Object, Object, Object>) (scope, continuation) -> repository.insert(label, (Continuation) continuation), 2);
        // onCreated runs right after the launch call returns, within this same invoke.
        this.onCreated.invoke();
        return b0_2.a;
    }
}

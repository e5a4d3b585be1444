/*
 * Function0 callbacks bound to one splash activity, with kind choosing the action. Kind 0 sets the
 * launcher view model's visible state to false in both its state flow and its live data. Kind 1
 * navigates to the main screen. Any other kind finishes the activity.
 */
package app.splash;

import com.lvxingetch.count.splash.SplashActivity;
import com.thsseek.shared.viewmodel.LauncherViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashInvokeLambda implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    public SplashInvokeLambda(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        int which = this.kind;
        Unit unit = Unit.INSTANCE;
        final SplashActivity splashActivity = this.activity;
        switch (which) {
            case 0:
                // Both holders receive the same value, but setValue on the flow applies
                // immediately, while postValue on the live data is delivered on the main thread
                // later. Observers of the two can therefore see the change at different times.
                LauncherViewModel viewModel = splashActivity.viewModelLazy.getValue();
                MutableStateFlow visibleState = viewModel.visibleState;
                Boolean hidden = Boolean.FALSE;
                visibleState.setValue(hidden);
                viewModel.visibleLiveData.postValue(hidden);
                break;
            case 1:
                splashActivity.navigateToMain();
                break;
            default:
                splashActivity.finish();
                break;
        }
        return unit;
    }
}

/*
 * Listeners registered on an activity's context-aware helper that run member injection once the
 * activity has a context, with kind choosing the activity type. Each branch checks and then sets
 * the activity's injected flag, so a repeated callback for the same activity does nothing, and
 * then obtains the activity's generated component. The splash branch is the only one that copies a
 * value out: it stores the string from the singleton component's provider into the activity.
 */
package app.splash;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.ActivityComponentImpl;
import app.MainActivityInjector;

import com.lvxingetch.count.Hilt_MainActivity;
import com.lvxingetch.count.MainActivity;
import com.lvxingetch.count.splash.Hilt_SplashActivity;
import com.lvxingetch.count.splash.SplashActivity;
import com.thsseek.shared.subscribe.Hilt_StoreActivity;
import com.thsseek.shared.subscribe.StoreActivity;

import store.StoreActivityInjector;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * 0 means the splash activity, 1 the store activity, and any other value the main activity.
     * The matching cast in onContextAvailable fails if activity has another type.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                Hilt_SplashActivity hiltSplashActivity = (Hilt_SplashActivity) activity;
                if (hiltSplashActivity.injected) {
                    return;
                }
                // The flag is set before the component is resolved, so the injection step runs at
                // most once per activity instance.
                hiltSplashActivity.injected = true;
                SplashActivityInjector splashInjector = (SplashActivityInjector) hiltSplashActivity.generatedComponent();
                ((SplashActivity) hiltSplashActivity).injectedString = ((ActivityComponentImpl) splashInjector).singletonComponent.stringProvider.get();
                return;
            case 1:
                Hilt_StoreActivity hiltStoreActivity = (Hilt_StoreActivity) activity;
                if (hiltStoreActivity.injected) {
                    return;
                }
                hiltStoreActivity.injected = true;
                StoreActivityInjector storeInjector = (StoreActivityInjector) hiltStoreActivity.generatedComponent();
                StoreActivity storeActivity = (StoreActivity) hiltStoreActivity;
                storeInjector.getClass();
                return;
            default:
                Hilt_MainActivity hiltMainActivity = (Hilt_MainActivity) activity;
                if (hiltMainActivity.injected) {
                    return;
                }
                hiltMainActivity.injected = true;
                MainActivityInjector mainInjector = (MainActivityInjector) hiltMainActivity.generatedComponent();
                MainActivity mainActivity = (MainActivity) hiltMainActivity;
                mainInjector.getClass();
        }
    }
}

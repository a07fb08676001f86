package com.melvolin.commotion.ui.splash;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SplashActivityBinding;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;

/**
 * The annotation names the layout and view model this activity binds to.
 */
@CommotionViewBindings(layout = R.layout.splash_activity, model = SplashViewModel.class)
public class SplashActivity extends CommotionActivity<SplashViewModel, SplashActivityBinding> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Waits for the chosen splash screen. If one exists, the activity closes after its display
        // time. A SUCCESS with no data means there is nothing to show, and an ERROR that nothing
        // could be loaded, so it closes at once. Loading states keep waiting.
        mViewModel.splashScreen.observe(this, splashScreenResource -> {
            SplashScreen splashScreen = Resource.getData(splashScreenResource);
            if (splashScreen != null) {
                // Seconds to milliseconds: a displayTime of 3 gives 3000 ms.
                int timeToShow = splashScreen.displayTime.intValue() * 1000;
                mCommotionExecutors.getMainThread().executeAfter(this::finish, timeToShow);
            } else if (splashScreen == null
                    && splashScreenResource.status != ResourceStatus.LOADING) {
                finish();
            }
        });

        // A lifecycle owner is needed for LiveData bindings in the layout to update.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected Transition getEnterTransition() {
        return new Fade();
    }

    @Override
    protected Transition getExitTransition() {
        return new Fade();
    }
}

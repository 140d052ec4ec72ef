package app.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.e_2;

import com.solrivo.allnetworkpackages.R;

import r9.a_2;

import s9.l_2;
import s9.t_2;

/**
 * Full-screen dialog placeholder that stays up while the reward helper tries to show its ad.
 */
public final class RewardAdFragment extends e_2 {

    private View rootView;

    /**
     * The defaults do nothing. Callbacks read these fields when they fire, so setters take effect
     * any time before that.
     */
    private a_2 failAction = RewardFailAction.INSTANCE;
    private a_2 closeAction = RewardCloseAction.INSTANCE;
    private a_2 idleAction = RewardIdleAction.INSTANCE;



    public final a_2 getFailAction() {
        return failAction;
    }

    public final void setFailAction( a_2 action) {
        l_2.e(action, "<set-?>");
        failAction = action;
    }

    public final a_2 getCloseAction() {
        return closeAction;
    }

    public final void setCloseAction( a_2 action) {
        l_2.e(action, "<set-?>");
        closeAction = action;
    }

    public final a_2 getIdleAction() {
        return idleAction;
    }

    public final void setIdleAction( a_2 action) {
        l_2.e(action, "<set-?>");
        idleAction = action;
    }



    @Override
    public View H0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l_2.e(inflater, "inflater");
        this.rootView = inflater.inflate(R.layout.reward_ad_placeholder_layout, container, false);

        return rootView;
    }

    @Override
    public void Z0() {
        Dialog dialog = f2();
        l_2.b(dialog);
        Window  window = dialog.getWindow();
        l_2.b(window);

        WindowManager.LayoutParams params = window.getAttributes();
        l_2.d(params, "getAttributes(...)");
        // -1 means match parent, so the dialog fills the whole window in both directions.
        params.width = -1;
        params.height = -1;

        Dialog dialog1 = this.f2();
        l_2.b(dialog1);
        Window window1 = dialog1.getWindow();
        l_2.b(window1);
        window1.setAttributes(params);

        super.Z0();
    }

    @Override
    public void d1( View view, Bundle savedInstanceState) {
        l_2.e(view, "view");
        super.d1(view, savedInstanceState);

        Dialog dialog = this.f2();
        if (dialog != null) {
            // Non-cancelable, so back or an outside touch cannot dismiss it while the ad flow
            // runs.
            dialog.setCancelable(false);
        }

        // One flag is shared by the four callbacks and the delayed retry. Any of them setting it
        // blocks the retry.
        final t_2 isAdShown = new t_2();


        final RewardAdFragment fragment = this;

        RewardVideoHelper helper = RewardVideoHelper.INSTANCE;
        // Reward dismissal runs failAction, failure runs idleAction, and dismissal without reward
        // runs closeAction.
        helper.setOnDismissedWithReward(new RewardPrimaryAction(isAdShown,fragment));

        helper.setOnFailed(new RewardSecondaryAction(isAdShown,fragment));

        // If the ad is not ready yet, it is shown from this load callback instead.
        helper.setOnLoaded(new RewardCompleteAction(isAdShown,fragment));

        helper.setOnDismissedWithoutReward(new RewardTertiaryAction(isAdShown,fragment));

        // If the ad is already ready, it is shown at once, and the flag stops the retry from
        // showing it again.
        if (helper.isAdReady()) {

            helper.showAd(this.A());
            isAdShown.p = true;

        }


        // Fallback: if no ad was shown within 5 seconds, try to show it now.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
        {
            // The flag is read only when the 5000 ms delay fires, so callbacks that arrive before
            // then still cancel the retry.
            l_2.e(isAdShown,"$isAdShown");
            l_2.e(fragment,"this$0");

            if (!isAdShown.p) {
                RewardVideoHelper rewardVideoHelper = RewardVideoHelper.INSTANCE;
                rewardVideoHelper.showAd(fragment.A());
            }

        }

                ,5000);



    }


    @Override
    public Dialog h2(Bundle bundle) {
        Dialog createdDialog = super.h2(bundle);
        l_2.d(createdDialog, "onCreateDialog(...)");
        Dialog dialog = createdDialog ;

        Window window = dialog.getWindow();
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE. It must be requested before content is set, which is
            // why it happens at dialog creation.
            window.requestFeature(1);
        }

        return dialog;
    }


}

/*
 * Ends the wrong-password shake of PasswordActivity. When the animator finishes, the screen's dots
 * are reset and the password field is emptied, so the next attempt starts from zero digits.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import flc.ast.activity.PasswordActivity;

// Runs when a screen's animation ends, by kind. 1: after the wrong-password shake the dots and the
// input start over.
public final class ActivityAnimatorListener extends AnimatorListenerAdapter {
    public final PasswordActivity activity;
    public final int kind;

    public ActivityAnimatorListener(PasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any kind other than 1 does nothing when the animation ends.
        switch (kind) {
            case 1:
                PasswordActivity.resetLevel(activity);
                // The field is emptied only after the dots were reset, and only once the shake has
                // finished playing.
                activity.mDataBinding.etPassword.setText("");
                break;
        }
    }
}

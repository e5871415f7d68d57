/*
 * Drives PasswordActivity, which keeps the password and security answer in SPUtils under
 * "myPassword" and "myAnswer". On first use a dialog asks for the answer, then the six-digit
 * password is typed twice before the private albums open. Later the stored password is compared,
 * and the security link lets a right answer clear it and restart the screen. The store is cleared
 * before and after every test so no value carries over.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.dialog.SecretProtectionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    private final SPUtils mSp = SPUtils.getInstance("");

    @Before
    @After
    public void clear() {
        mSp.clear();
    }

    private static PasswordActivity open() {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(PasswordActivity activity, String digits) {
        // The whole string is set at once, and the screen reacts to the field's text as it
        // changes.
        activity.mDataBinding.etPassword.setText(digits);
    }

    private static String hint(PasswordActivity activity) {
        return activity.mDataBinding.tvPasswordHint.getText().toString();
    }

    private static int dotLevel(PasswordActivity activity, int i) {
        // Dots start at child index 2, so i runs from 0 to 5; the tests below expect level 0 for
        // empty, 1 for filled and 2 for wrong.
        return activity.mDataBinding.clPassword.getChildAt(i + 2).getBackground().getLevel();
    }

    private static void answer(String text) {
        SecretProtectionDialog dialog = (SecretProtectionDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.etAnswer.setText(text);
        dialog.mDataBinding.confirm.performClick();
        // Waits 200 ms so the dialog's result and any toast are posted before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static Intent started(PasswordActivity activity) {
        // Takes the next started intent, or null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstUseSetsTheAnswerThenThePasswordTwiceAndOpensThePrivateAlbums() {
        PasswordActivity activity = open();
        SecretProtectionDialog dialog = (SecretProtectionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_secret_set), dialog.mDataBinding.tvHint.getText().toString());
        // The security link stays hidden until an answer exists.
        assertEquals(View.GONE, activity.mDataBinding.llSecurity.getVisibility());
        answer("blue");
        assertEquals("blue", mSp.getString("myAnswer"));
        assertFalse(dialog.isShowing());

        type(activity, "123");
        // After "123" the first three dots are filled: dot 2 is at level 1 and dot 3 is still 0.
        assertEquals(1, dotLevel(activity, 2));
        assertEquals(0, dotLevel(activity, 3));
        type(activity, "123456");
        // The sixth digit ends the first entry: the hint asks for the password again and the dots
        // empty.
        assertEquals(activity.getString(R.string.app_pwd_again), hint(activity));
        assertEquals(0, dotLevel(activity, 0));
        type(activity, "654321");
        // A mismatching second entry toasts, goes back to the first prompt and saves nothing.
        assertEquals(activity.getString(R.string.app_pwd_mismatch), TestUtil.lastToast());
        assertEquals(activity.getString(R.string.app_pwd_set), hint(activity));
        assertEquals("", mSp.getString("myPassword"));

        type(activity, "123456");
        // Two matching entries save the password, start the private album screen and finish this
        // one.
        type(activity, "123456");
        assertEquals("123456", mSp.getString("myPassword"));
        assertEquals(PrivateAlbumMangeActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterTheRightPasswordOpensAndAWrongOneShakesAndResets() {
        mSp.put("myPassword", "123456");
        mSp.put("myAnswer", "blue");
        PasswordActivity activity = open();
        assertEquals(null, ShadowDialog.getLatestDialog());
        type(activity, "000000");
        // A wrong password turns the last dot to level 2 and starts nothing; after 600 ms the dots
        // and the field are reset.
        assertEquals(2, dotLevel(activity, 5));
        assertEquals(null, started(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, dotLevel(activity, 5));
        assertEquals("", activity.mDataBinding.etPassword.getText().toString());

        type(activity, "123456");
        assertEquals(PrivateAlbumMangeActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void aRightSecurityAnswerClearsThePasswordAndAWrongOneToasts() {
        mSp.put("myPassword", "123456");
        mSp.put("myAnswer", "blue");
        PasswordActivity activity = open();
        activity.mDataBinding.llSecurity.performClick();
        answer("");
        // An empty answer and a wrong one only toast, and the password stays as it was.
        assertEquals(activity.getString(R.string.app_answer_empty), TestUtil.lastToast());
        answer("red");
        assertEquals(activity.getString(R.string.app_answer_wrong), TestUtil.lastToast());
        assertEquals("123456", mSp.getString("myPassword"));

        answer("blue");
        // The right answer clears the stored password, starts this screen anew and finishes the
        // current one.
        assertEquals("", mSp.getString("myPassword"));
        assertEquals(PasswordActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

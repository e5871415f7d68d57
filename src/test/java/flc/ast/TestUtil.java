/*
 * Helpers for letting background work land on the main looper and for reading the latest toast.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

// Waits for background work that ends on the main looper, and reads toasts AndroidUtilCode shows.
public final class TestUtil {
    public static void waitFor(BooleanSupplier condition) {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, then idles once more; it
        // returns even if the condition never held, so callers assert afterwards.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}

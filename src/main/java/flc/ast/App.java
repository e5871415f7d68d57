/*
 * Initialises AndroidUtilCode with the application at start-up, before any screen uses its
 * helpers.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

// Hands the application to AndroidUtilCode, which the app uses throughout.
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}

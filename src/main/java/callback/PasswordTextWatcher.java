/*
 * After every edit of the password field, sets each dot's background level from the text length.
 * At full length it tells the screen that the input is complete.
 */
package callback;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.PasswordActivity;

import java.util.ArrayList;

// One dot filled per typed digit; a full password is handed to the screen.
public final class PasswordTextWatcher implements TextWatcher {
	public final PasswordActivity activity;
	public final ArrayList<Integer> dotIds;

	public PasswordTextWatcher(PasswordActivity activity, ArrayList<Integer> dotIds) {
		this.activity = activity;
		this.dotIds = dotIds;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		for (int i = 0; i < dotIds.size(); i++) {
			// Dot i is filled (level 1) when more than i digits are typed. For example, 3 digits
			// fill dots 0 to 2 and empty the rest.
			activity.findViewById(dotIds.get(i)).getBackground().setLevel(i < s.length() ? 1 : 0);
		}
		// The check is equality, so it fires on each edit that leaves exactly the full length.
		// Emptying the field resets the dots without a call.
		if (s.length() == PasswordActivity.getPwdLength()) {
			PasswordActivity.callInputComplete(activity);
		}
	}
}

package transform;

import android.text.method.PasswordTransformationMethod;

// Hides what is typed into the password field; the dots show how much was typed.
public class HiddenPasswordTransformation extends PasswordTransformationMethod {
}

/*
 * A single-method callback, so a lambda can implement it.
 */
package listener;

// Told when the security answer was right and the password was cleared.
public interface SecretProtectionListener {
    void onSetPassword();
}

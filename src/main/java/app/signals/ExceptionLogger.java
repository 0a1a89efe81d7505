/*
 * Shared stateless function that logs the exception it receives through d6.q70.e and always
 * returns null.
 */
package app.signals;

public final class ExceptionLogger implements d6.is1 {
    public static final ExceptionLogger INSTANCE = new app.signals.ExceptionLogger();

    @Override
    public final Object a(Object obj) {
        java.lang.Exception exc = (java.lang.Exception) obj;
        d6.q70.e("", exc);
        return null;
    }
}

/*
 * Holds a process-wide mutable counter that starts at 1.
 */
package app.util;

public class AppConfig {

    public static int counter = 1;

}

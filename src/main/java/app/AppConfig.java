package app;

/**
 * Build constants of the app.
 */
public class AppConfig {

    /**
     * Version of the company SDK the app relies on, shown on the about page.
     */
    public static final String relyVersion = "1.0.0";
}

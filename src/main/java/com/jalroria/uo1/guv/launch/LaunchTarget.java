package com.jalroria.uo1.guv.launch;

/**
 * The configuration class handed to the double-click guard at start (g.k.a.b.a.a in app.onCreate):
 * the guard reads its annotated methods, and this one declares none, so the guard's defaults hold.
 */
public class LaunchTarget {
}

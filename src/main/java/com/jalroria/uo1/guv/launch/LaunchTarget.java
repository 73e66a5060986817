package com.jalroria.uo1.guv.launch;

/**
 * The class handed to the double-click guard at start (g.k.a.b.a.a in app.onCreate) as the holder
 * of its annotations; it declares none.
 */
public class LaunchTarget {
}

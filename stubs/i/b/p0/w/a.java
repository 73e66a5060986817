// Stand-in for Realm Java's io.realm.internal.sync.SubscriptionAction (obfuscated name i.b.p0.w.a).
package i.b.p0.w;

/**
 * Whether a query makes a subscription; d (NO_SUBSCRIPTION) has no name a.
 */
public class a {
    /**
     * NO_SUBSCRIPTION
     */
    public static final a d = new a();

    /**
     * subscriptionName
     */
    public String a;
}

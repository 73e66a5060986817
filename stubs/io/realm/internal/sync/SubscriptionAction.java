// Stand-in for Realm Java's io.realm.internal.sync.SubscriptionAction.
package io.realm.internal.sync;

/**
 * Whether a query makes a subscription; NO_SUBSCRIPTION has no name.
 */
public class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction();

    public String subscriptionName;
}

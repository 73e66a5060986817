// Stand-in for the company SDK's BFYMethodListener (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;

/**
 * Listeners of BFYMethod calls.
 */
public interface BFYMethodListener {

    /**
     * Receives the answer of BFYMethod.getUpdateType.
     */
    interface GetUpdateResult {
        void onResult(ShowUpdateType type);
    }
}

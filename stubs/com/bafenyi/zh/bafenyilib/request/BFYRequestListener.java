// Stand-in for the company SDK's BFYRequestListener (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.request;

import java.util.ArrayList;

/**
 * Listeners of BFYRequest calls.
 */
public interface BFYRequestListener {

    /**
     * Receives the timestamp that a request is signed and sent with.
     */
    interface TimeStampResult {
        void onResult(boolean isSuccess, String timeStamp);
    }

    /**
     * Receives the outcome of fetching the "more apps" pictures.
     */
    interface getMoreAppPicResult {
        void onResult(boolean isSuccess, ArrayList<String> moreAppPics);
    }
}

// Stand-in for the company SDK's ShowUpdateType (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * The answer of BFYMethod.getUpdateType: no update, or an update to offer (only a test sets that).
 */
public enum ShowUpdateType {
    ShowUpdateTypeNone,
    ShowUpdateTypeNormal
}

// Stand-in for the company SDK's BFYBaseActivity (Bafenyi SDK), which cannot be had.
package com.bafenyi.zh.bafenyilib.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The SDK's base activity; the app's BaseActivity extends it. It adds nothing to AppCompatActivity.
 */
public class BFYBaseActivity extends AppCompatActivity {
}

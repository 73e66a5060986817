/*
 * Holds the app's Gradle dependency declarations as literal text, one build-file line per array
 * element. None of the code here parses or uses them. Each element keeps the build file's leading
 * indentation and any trailing comment, so the strings are exact copies of lines rather than bare
 * coordinates.
 */
package app.deps;

/**
 * Gradle dependency lines of the app.
 */
public final class DependencyList {


    /**
     * Most entries are implementation lines with a quoted group:artifact:version coordinate. The
     * exceptions are a fileTree include of jar and aar files from libs, a single jar pulled in by
     * path with files(...), several lines starting with // that are disabled in the build, and a
     * final if statement testing a line for the word implementation. A consumer that splits on
     * quotes or colons must skip these other kinds; for example, splitting the fileTree line on
     * colons yields include and dir keys, not a group and artifact.
     */
    public final static String[] dependencies = { "    implementation fileTree(include: ['*.jar', '*aar'], dir: 'libs')",
            "    implementation 'androidx.appcompat:appcompat:1.2.0'",
            "    implementation 'androidx.constraintlayout:constraintlayout:2.0.0'",
            "    implementation 'com.blankj:utilcode:1.29.0'",
            "    implementation 'org.apache.commons:commons-lang3:3.9'",
            "    implementation 'com.gyf.immersionbar:immersionbar:3.0.0'",
            "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
            "    implementation 'com.github.liys666666:DoubleClick:V2.0.6'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:2.3.1'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiPay_cn:2.0.3'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:2.1.0'",
            "    implementation 'com.android.support:multidex:1.0.3'",
            "//    implementation 'com.google.android.gms:play-services-analytics:17.0.0'",
            "//    implementation 'com.google.firebase:firebase-analytics:17.6.0'",
            "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
            "    implementation 'com.qq.mta:mta:3.4.2'",
            "    implementation 'com.tencent.mid:mid:3.73-release'",
            "    implementation 'com.tencent.bugly:crashreport:3.2.33'",
            "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
            "    implementation 'com.github.asyl.animation:arcanimator:1.0.0'",
            "    implementation 'com.github.CymChad:BaseRecyclerViewAdapterHelper:2.9.47'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'com.github.bumptech.glide:glide:4.10.0'",
            "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'",
            "    implementation 'com.qmuiteam:qmui:1.4.0'",
            "    implementation 'com.squareup.okhttp3:okhttp:4.2.0'",
            "    implementation 'com.google.code.gson:gson:2.8.6'",
            "    implementation 'com.squareup.okio:okio:1.15.0'",
            "    implementation 'com.android.support:support-v4:28.0.0'",
            "    implementation files('libs/QWeather_Public_Android_V4.2.jar')",
            "    implementation 'com.xw.repo:bubbleseekbar:3.20'",
            "    implementation 'com.yanzhenjie:permission:1.0.5'",
            "    implementation 'de.hdodenhof:circleimageview:3.1.0'",
            "    implementation 'com.github.open-android:uCrop:v1.0.0'",
            "    //implementation 'com.kevin:crop:1.0.2'",
            "    implementation 'com.umeng.umsdk:common:9.3.8' //（必选）",
            "    implementation 'com.umeng.umsdk:asms:1.2.2' // asms包依赖(必选)",
            "        if (line.contains('implementation')) {"
    };
}

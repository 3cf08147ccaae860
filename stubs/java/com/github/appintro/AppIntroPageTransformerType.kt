// Stand-in for the AppIntro library (not served here): the page transform IntroActivity picks.
package com.github.appintro

enum class AppIntroPageTransformerType {
    Depth
}

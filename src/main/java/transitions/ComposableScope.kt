package transitions

/** The scope a navigation destination's content runs in, under the name the selector routes use. */
typealias ComposableScope = androidx.compose.animation.AnimatedContentScope

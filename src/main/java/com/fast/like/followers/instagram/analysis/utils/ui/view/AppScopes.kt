/*
 * A singleton scope with an empty context, holding no Job and no dispatcher, so kotlinx launches
 * in it run on Dispatchers.Default and can't be cancelled as a group.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide scope, not tied to any activity. The project's launch takes it as its scope, and
 * it is a kotlinx scope for the Kotlin code that launches with kotlinx directly.
 */
object AppScopes : CoroutineScope {
    override val coroutineContext: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext
}

package com.fast.like.followers.instagram.analysis.utils.ui.view

object FindThreadLocalFold : dh0(2), ng0<rl0<*>?, gf0.a, rl0<*>?> {
    override fun invoke(found: rl0<*>?, element: gf0.a): rl0<*>? {
        // The first rl0 element found is kept, and any later ones are ignored.
        return found ?: element as? rl0<*>
    }
}

package com.stripe.android.lpmfoundations.luxe

import androidx.annotation.RestrictTo

/**
 * Represents requirements that must be met for an LPM
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface Requirement

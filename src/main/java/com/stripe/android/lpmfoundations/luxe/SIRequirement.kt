package com.stripe.android.lpmfoundations.luxe

import androidx.annotation.RestrictTo

/**
 * Represents requirements that must be met for a [SetupIntent]
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface SIRequirement : Requirement

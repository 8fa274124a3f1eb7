package com.elnotor.util

/**
 * The legal documents the app links to. Several screens ask for the same page under different
 * names; each name returns the one address of its document.
 */
object LegalLinks {

    private const val TERMS_OF_USE = "https://legal.app-help.example/terms-of-use"
    private const val PRIVACY_POLICY = "https://legal.app-help.example/privacy-policy"
    private const val SUBSCRIPTION_TERMS = "https://legal.app-help.example/subscription-terms"

    val privacyPolicyUrl: String get() = PRIVACY_POLICY

    fun termsOfUseUrl(): String = TERMS_OF_USE

    fun privacyPolicyUrl(): String = PRIVACY_POLICY

    fun subscriptionTermsUrl(): String = SUBSCRIPTION_TERMS

    fun termsOfUseLink(): String = TERMS_OF_USE

    fun policyLink(): String = PRIVACY_POLICY

    fun termsOfUse(): String = TERMS_OF_USE

    fun privacyPolicy(): String = PRIVACY_POLICY

    fun subscriptionTerms(): String = SUBSCRIPTION_TERMS
}

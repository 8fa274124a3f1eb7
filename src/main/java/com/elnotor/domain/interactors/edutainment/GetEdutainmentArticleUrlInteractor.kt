/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.elnotor.domain.interactors.edutainment

class GetEdutainmentArticleUrlInteractor

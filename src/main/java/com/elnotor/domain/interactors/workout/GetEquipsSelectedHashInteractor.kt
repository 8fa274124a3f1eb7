/*
 * Declares a class with no constructor parameters, properties or methods.
 */
package com.elnotor.domain.interactors.workout

class GetEquipsSelectedHashInteractor

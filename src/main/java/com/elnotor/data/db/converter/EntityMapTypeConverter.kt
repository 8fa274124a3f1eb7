/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.elnotor.data.db.converter

class EntityMapTypeConverter

/*
 * Defines a fixed set of Compose TextStyle values grouped into nested objects by text role, each
 * built once when its object is first accessed. Every style is assembled in a run block that names
 * its size, line height, spacing and weight before passing them to TextStyle. Any property a block
 * leaves out stays unspecified, so it is taken from whatever style it is merged with. A few
 * members are getters that return another member of the same object rather than building their own
 * style.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Marked deprecated, so each reference produces a compiler warning. The nested objects are reached
 * through the class name, such as MbTypography.Body.large, and never need an instance of the
 * class.
 */
@Deprecated(message = "")
class MbTypography {

    object Caption {
        /**
         * Letter spacing here is an absolute 0.sp, unlike small below, which uses em units that
         * scale with font size.
         */
        val medium = run {
            val lineHeight = 20.sp
            val fontSize = 14.sp
            val letterSpacing = 0.sp
            val fontWeight = FontWeight.Medium

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }

        val small = run {
            val lineHeight = 14.sp
            val fontSize = 12.sp
            // At 12sp, 0.07em works out to 0.84sp between characters, and changing fontSize
            // changes this spacing too.
            val letterSpacing = 0.07.em
            val fontWeight = FontWeight.Normal

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }

        /**
         * Holds the same size, line height, spacing and weight as small but is a separate
         * TextStyle, so editing one leaves the other unchanged.
         */
        val extraSmall = run {
            val lineHeight = 14.sp
            val fontSize = 12.sp
            val letterSpacing = 0.07.em
            val fontWeight = FontWeight.Normal

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }
    }

    /**
     * regular is a getter rather than a stored value, so it reads large only when accessed, after
     * large's initializer has run. A plain initializer placed above large would read that field
     * before it is set.
     */
    object Body {
        // The regular body text, the same style as large.
        val regular get() = large

        val large = run {
            val lineHeight = 24.sp
            val fontSize = 16.sp
            // Spacing is in sp, so it stays 0.5sp whatever the font size.
            val letterSpacing = 0.5.sp
            val fontWeight = FontWeight.Normal

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }

        val small = run {
            val lineHeight = 20.sp
            val fontSize = 14.sp
            val letterSpacing = 0.5.sp
            val fontWeight = FontWeight.Normal

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }
    }

    /**
     * appBar and regular are getters returning subtitle and title, so they resolve on each access
     * and match those styles even though both are declared above them.
     */
    object Title {
        // The app bar title (TitleAppBar's default), the same style that titleAppBar defaults to.
        val appBar get() = subtitle

        // The regular title text, the same style as title.
        val regular get() = title

        /**
         * Leaves letterSpacing unset, as title does, so spacing comes from whatever style this is
         * merged with.
         */
        val largeTitle = run {
            val fontWeight = FontWeight.ExtraBold
            val fontSize = 30.sp
            val lineHeight = 34.sp

            TextStyle(
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                fontSize = fontSize,
                lineHeight = lineHeight,
            )
        }

        val title = run {
            val fontWeight = FontWeight.SemiBold
            val fontSize = 24.sp
            val lineHeight = 28.sp

            TextStyle(
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                fontSize = fontSize,
                lineHeight = lineHeight,
            )
        }

        val subtitle = run {
            val fontWeight = FontWeight.SemiBold
            val fontSize = 20.sp
            val lineHeight = 24.sp
            // 0.06em scales with each size in this object: 1.2sp here at 20sp, 0.96sp for
            // smallTitle at 16sp and 0.84sp for tinyTitle at 14sp.
            val letterSpacing = 0.06.em

            TextStyle(
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
            )
        }

        val smallTitle = run {
            val fontWeight = FontWeight.Medium
            val fontSize = 16.sp
            val lineHeight = 24.sp
            val letterSpacing = 0.06.em

            TextStyle(
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
            )
        }

        val tinyTitle = run {
            val fontWeight = FontWeight.Medium
            val fontSize = 14.sp
            // Keeps the 24sp line height of smallTitle although the font is 2sp smaller.
            val lineHeight = 24.sp
            val letterSpacing = 0.06.em

            TextStyle(
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
            )
        }
    }

    object Subtitle {
        val large = run {
            val lineHeight = 24.sp
            val fontSize = 16.sp
            val letterSpacing = 0.5.sp
            val fontWeight = FontWeight.Bold

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }

        /**
         * Sets no line height and no font style, so both stay unspecified and are filled in from
         * the surrounding or merged style. The 0.1em spacing is 1.4sp at 14sp.
         */
        val small = run {
            val fontSize = 14.sp
            val letterSpacing = 0.1.em
            val fontWeight = FontWeight.Bold

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                letterSpacing = letterSpacing,
            )
        }

        @Suppress("UnusedPrivateMember")
        private val extraSmall = run {
            val fontSize = 12.sp
            val letterSpacing = 0.1.em
            val fontWeight = FontWeight.Bold

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                letterSpacing = letterSpacing,
            )
        }
    }

    object Button {
        @Suppress("UnusedPrivateMember")
        private val text = run {
            val lineHeight = 24.sp
            val fontSize = 18.sp
            val letterSpacing = 0.5.sp
            val fontWeight = FontWeight.ExtraBold

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }

        /**
         * Uses ExtraBold weight with 0.5sp absolute spacing and a 24sp line height, which leaves
         * 8sp of leading over the 16sp font.
         */
        val text2 = run {
            val lineHeight = 24.sp
            val fontSize = 16.sp
            val letterSpacing = 0.5.sp
            val fontWeight = FontWeight.ExtraBold

            TextStyle(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle.Normal,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }
    }
}

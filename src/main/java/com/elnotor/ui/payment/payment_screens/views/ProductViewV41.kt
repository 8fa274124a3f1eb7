package com.elnotor.ui.payment.payment_screens.views

/** The v41 paywalls show the v39 card (its layout holds the views that they tint). */
typealias ProductViewV41 = ProductViewV39

package com.elnotor.ui.payment.payment_screens.analytics

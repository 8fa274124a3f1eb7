package com.elnotor.ui.obese_beginners_plan

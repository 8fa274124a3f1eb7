package com.elnotor.ui.workout_report

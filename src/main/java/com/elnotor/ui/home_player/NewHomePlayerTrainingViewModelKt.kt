package com.elnotor.ui.home_player

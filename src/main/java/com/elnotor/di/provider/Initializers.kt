package com.elnotor.di.provider

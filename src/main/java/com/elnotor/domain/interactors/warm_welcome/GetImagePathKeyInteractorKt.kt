package com.elnotor.domain.interactors.warm_welcome

package com.elnotor.serialization;

public final class R {
}

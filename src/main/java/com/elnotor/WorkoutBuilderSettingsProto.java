/*
 * Holds the eight stored builder settings as raw wire values; the two enums turn the numeric
 * fields into constants only when they are read. parseFrom decodes a stream into a Builder and
 * builds an instance, and writeTo encodes an instance back, skipping defaults. toBuilder copies
 * every field into a new Builder, whose setters change that copy before build() makes a new
 * immutable message. Because raw numbers are what gets stored, copied, compared and written, an
 * enum number with no constant here survives a read, edit and write.
 */
package com.elnotor;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The stored workout builder settings message (proto3 wire format), which the workout settings
 * DataStores read and write. Written in place of the protoc-generated class, with the members
 * that the stores use; fields: 1 time, 2 difficulty, 3 warm_up_enabled, 4 cool_down_enabled,
 * 5 use_gyms, 6 use_dumbbells, 7 use_legs_ex, 8 use_abs_ex. Immutable; change it through
 * {@link #toBuilder()}.
 */
public final class WorkoutBuilderSettingsProto {

  /** Workout length; the number of each value is its minute count, 0 when unset. */
  public enum WorkoutTime {
    TIME_UNSPECIFIED(0),
    TIME_5(5),
    TIME_7(7),
    TIME_10(10),
    TIME_15(15),
    TIME_20(20),
    TIME_30(30),
    TIME_40(40),
    TIME_50(50),
    TIME_60(60),
    UNRECOGNIZED(-1);

    private final int number;

    WorkoutTime(int number) {
      this.number = number;
    }

    public int getNumber() {
      return number;
    }

    /**
     * Scans the constants for a matching number and skips UNRECOGNIZED, so its -1 never matches:
     * forNumber(7) gives TIME_7, while forNumber(8), a number with no constant, falls through to
     * UNRECOGNIZED.
     */
    static WorkoutTime forNumber(int number) {
      for (WorkoutTime value : values()) {
        if (value.number == number && value != UNRECOGNIZED) return value;
      }
      return UNRECOGNIZED;
    }
  }

  /** Workout difficulty; 0 when unset. */
  public enum WorkoutDifficulty {
    DIFFICULTY_UNSPECIFIED(0),
    EASY(1),
    MEDIUM(2),
    HARD(3),
    UNRECOGNIZED(-1);

    private final int number;

    WorkoutDifficulty(int number) {
      this.number = number;
    }

    public int getNumber() {
      return number;
    }

    /**
     * Same scan as WorkoutTime.forNumber: 2 gives MEDIUM and 4 gives UNRECOGNIZED.
     */
    static WorkoutDifficulty forNumber(int number) {
      for (WorkoutDifficulty value : values()) {
        if (value.number == number && value != UNRECOGNIZED) return value;
      }
      return UNRECOGNIZED;
    }
  }

  /**
   * A Builder that was never set holds 0 and false everywhere, so this is the all-defaults
   * message. An empty stream parses to an instance equal to it, though not the same object.
   */
  private static final WorkoutBuilderSettingsProto DEFAULT_INSTANCE = new Builder().build();

  /**
   * The enum fields are kept as raw ints, not constants, so a stored number that no constant
   * matches is held exactly and written back unchanged.
   */
  private final int time;
  private final int difficulty;
  private final boolean warmUpEnabled;
  private final boolean coolDownEnabled;
  private final boolean useGyms;
  private final boolean useDumbbells;
  private final boolean useLegsEx;
  private final boolean useAbsEx;

  private WorkoutBuilderSettingsProto(Builder builder) {
    time = builder.time;
    difficulty = builder.difficulty;
    warmUpEnabled = builder.warmUpEnabled;
    coolDownEnabled = builder.coolDownEnabled;
    useGyms = builder.useGyms;
    useDumbbells = builder.useDumbbells;
    useLegsEx = builder.useLegsEx;
    useAbsEx = builder.useAbsEx;
  }

  public static WorkoutBuilderSettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public WorkoutTime getTime() {
    return WorkoutTime.forNumber(time);
  }

  public WorkoutDifficulty getDifficulty() {
    return WorkoutDifficulty.forNumber(difficulty);
  }

  public boolean getWarmUpEnabled() {
    return warmUpEnabled;
  }

  public boolean getCoolDownEnabled() {
    return coolDownEnabled;
  }

  /**
   * Copies all eight fields, the use flags included, so a caller that sets one value and builds
   * keeps every other stored setting.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.time = time;
    builder.difficulty = difficulty;
    builder.warmUpEnabled = warmUpEnabled;
    builder.coolDownEnabled = coolDownEnabled;
    builder.useGyms = useGyms;
    builder.useDumbbells = useDumbbells;
    builder.useLegsEx = useLegsEx;
    builder.useAbsEx = useAbsEx;
    return builder;
  }

  /** Reads one message; unknown fields are skipped, malformed data throws InvalidProtocolBufferException. */
  public static WorkoutBuilderSettingsProto parseFrom(InputStream input) throws IOException {
    CodedInputStream in = CodedInputStream.newInstance(input);
    Builder builder = new Builder();
    while (true) {
      // readTag returns 0 once the stream is exhausted, and that is the usual way out of the loop.
      // A tag is the field number shifted left by three, plus the wire type.
      int tag = in.readTag();
      switch (tag) {
        case 0:
          return builder.build();
        // Field 1 as a varint is (1 << 3) | 0 = 8; field 3 gives 24 and field 8 gives 64. readEnum
        // keeps any number, whether or not it has a constant.
        case 8:
          builder.time = in.readEnum();
          break;
        case 16:
          builder.difficulty = in.readEnum();
          break;
        case 24:
          builder.warmUpEnabled = in.readBool();
          break;
        case 32:
          builder.coolDownEnabled = in.readBool();
          break;
        case 40:
          builder.useGyms = in.readBool();
          break;
        case 48:
          builder.useDumbbells = in.readBool();
          break;
        case 56:
          builder.useLegsEx = in.readBool();
          break;
        case 64:
          builder.useAbsEx = in.readBool();
          break;
        default:
          // skipField consumes an unknown field's value and returns false only on an end-group
          // tag, which ends the message here with the fields read so far.
          if (!in.skipField(tag)) return builder.build();
      }
    }
  }

  /** Writes the fields that differ from their defaults, as proto3 does. */
  public void writeTo(OutputStream output) throws IOException {
    CodedOutputStream out = CodedOutputStream.newInstance(output);
    // Zero and false are skipped, so the default instance writes no bytes, and parsing zero bytes
    // gives an equal message back.
    if (time != 0) out.writeEnum(1, time);
    if (difficulty != 0) out.writeEnum(2, difficulty);
    if (warmUpEnabled) out.writeBool(3, true);
    if (coolDownEnabled) out.writeBool(4, true);
    if (useGyms) out.writeBool(5, true);
    if (useDumbbells) out.writeBool(6, true);
    if (useLegsEx) out.writeBool(7, true);
    if (useAbsEx) out.writeBool(8, true);
    // CodedOutputStream buffers internally; without flush the bytes could stay in its buffer and
    // never reach output.
    out.flush();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WorkoutBuilderSettingsProto)) return false;
    WorkoutBuilderSettingsProto that = (WorkoutBuilderSettingsProto) other;
    // Compares raw numbers, so two messages holding different unlisted time numbers are unequal
    // even though both report UNRECOGNIZED.
    return time == that.time
        && difficulty == that.difficulty
        && warmUpEnabled == that.warmUpEnabled
        && coolDownEnabled == that.coolDownEnabled
        && useGyms == that.useGyms
        && useDumbbells == that.useDumbbells
        && useLegsEx == that.useLegsEx
        && useAbsEx == that.useAbsEx;
  }

  @Override
  public int hashCode() {
    int result = time;
    result = 31 * result + difficulty;
    result = 31 * result + Boolean.hashCode(warmUpEnabled);
    result = 31 * result + Boolean.hashCode(coolDownEnabled);
    result = 31 * result + Boolean.hashCode(useGyms);
    result = 31 * result + Boolean.hashCode(useDumbbells);
    result = 31 * result + Boolean.hashCode(useLegsEx);
    result = 31 * result + Boolean.hashCode(useAbsEx);
    return result;
  }

  public static final class Builder {
    private int time;
    private int difficulty;
    private boolean warmUpEnabled;
    private boolean coolDownEnabled;
    private boolean useGyms;
    private boolean useDumbbells;
    private boolean useLegsEx;
    private boolean useAbsEx;

    /**
     * Private, so outside this class a Builder comes only from toBuilder, which starts from an
     * existing message's values.
     */
    private Builder() {
    }

    public WorkoutTime getTime() {
      return WorkoutTime.forNumber(time);
    }

    public Builder setTime(WorkoutTime value) {
      time = value.getNumber();
      return this;
    }

    public WorkoutDifficulty getDifficulty() {
      return WorkoutDifficulty.forNumber(difficulty);
    }

    public Builder setDifficulty(WorkoutDifficulty value) {
      difficulty = value.getNumber();
      return this;
    }

    public boolean getWarmUpEnabled() {
      return warmUpEnabled;
    }

    public Builder setWarmUpEnabled(boolean value) {
      warmUpEnabled = value;
      return this;
    }

    public boolean getCoolDownEnabled() {
      return coolDownEnabled;
    }

    public Builder setCoolDownEnabled(boolean value) {
      coolDownEnabled = value;
      return this;
    }

    public Builder setUseGyms(boolean value) {
      useGyms = value;
      return this;
    }

    public Builder setUseDumbbells(boolean value) {
      useDumbbells = value;
      return this;
    }

    public Builder setUseLegsEx(boolean value) {
      useLegsEx = value;
      return this;
    }

    public Builder setUseAbsEx(boolean value) {
      useAbsEx = value;
      return this;
    }

    /** Resets every field to its default. */
    public Builder clear() {
      // Leaves the Builder in the same state as a new one, so build() after clear() equals
      // getDefaultInstance().
      time = 0;
      difficulty = 0;
      warmUpEnabled = false;
      coolDownEnabled = false;
      useGyms = false;
      useDumbbells = false;
      useLegsEx = false;
      useAbsEx = false;
      return this;
    }

    /**
     * Each call makes a new instance from the current values; later setter calls don't change
     * messages already built.
     */
    public WorkoutBuilderSettingsProto build() {
      return new WorkoutBuilderSettingsProto(this);
    }
  }
}

package rm.com.audiowave;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int animateExpansion = 0x7f04003d;

    public static final int chunkHeight = 0x7f0400d9;

    public static final int chunkRadius = 0x7f0400da;

    public static final int chunkSpacing = 0x7f0400db;

    public static final int chunkWidth = 0x7f0400dc;

    public static final int minChunkHeight = 0x7f04039b;

    public static final int progress = 0x7f0403f9;

    public static final int touchable = 0x7f040567;

    public static final int waveColor = 0x7f0405ae;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AudioWaveView = new int[] {
        0x7f04003d, 0x7f0400d9, 0x7f0400da, 0x7f0400db, 0x7f0400dc, 0x7f04039b, 0x7f0403f9, 0x7f040567,
        0x7f0405ae
      };

    public static final int AudioWaveView_animateExpansion = 0;

    public static final int AudioWaveView_chunkHeight = 1;

    public static final int AudioWaveView_chunkRadius = 2;

    public static final int AudioWaveView_chunkSpacing = 3;

    public static final int AudioWaveView_chunkWidth = 4;

    public static final int AudioWaveView_minChunkHeight = 5;

    public static final int AudioWaveView_progress = 6;

    public static final int AudioWaveView_touchable = 7;

    public static final int AudioWaveView_waveColor = 8;
  }
}

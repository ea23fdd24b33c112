/*
 * Routes a CenterSeekBar's progress to one of three static PicTonalActivity handlers. The type
 * fixed at construction picks the handler, so each instance serves one bar and passes its activity
 * along with every progress value.
 */
package helper;

import com.stark.imgedit.view.CenterSeekBar;

import flc.ast.activity.PicTonalActivity;

/**
 * Hands a tone bar's progress to PicTonalActivity: type 0 brightness, 1 saturation, 2 contrast.
 */
public class SeekBarListener implements CenterSeekBar.OnSeekChangeListener {

    private final PicTonalActivity activity;
    private final int type;

    public SeekBarListener(PicTonalActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSeekChanged(CenterSeekBar seekBar, int progress) {
        // A type other than 0, 1 or 2 matches no case, so its changes are dropped.
        switch (type) {
            case 0:
                PicTonalActivity.onBrightnessSeek(activity, progress);
                break;
            case 1:
                PicTonalActivity.onSaturationSeek(activity, progress);
                break;
            case 2:
                PicTonalActivity.onContrastSeek(activity, progress);
                break;
        }
    }
}

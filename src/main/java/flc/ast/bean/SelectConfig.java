/*
 * Serializable bundle of media-picker settings: how many items to pick, which kind of media, and a
 * caller-chosen type value that is passed through unchanged. The static factories build the common
 * cases through getSelectConfig. Single selection uses 1 and 1, and multiple selection uses 2 and
 * 9, each with mode ALL, PHOTO or VIDEO.
 */
package flc.ast.bean;

import mode.MediaSelectMode;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SelectConfig implements Serializable {

    private int minCount;
    private int maxCount;
    private MediaSelectMode mMode;
    /**
     * Never read or interpreted here; it only travels with the config.
     */
    private int type;

    public static SelectConfig getAllSelConfig(int type) {
        return getSelectConfig(1, 1, MediaSelectMode.ALL, type);
    }

    public static SelectConfig getMultiAllConfig(int type) {
        // For example, getMultiPhotoConfig(5) gives minCount 2, maxCount 9, mode PHOTO and type 5.
        return getSelectConfig(2, 9, MediaSelectMode.ALL, type);
    }

    public static SelectConfig getMultiPhotoConfig(int type) {
        return getSelectConfig(2, 9, MediaSelectMode.PHOTO, type);
    }

    public static SelectConfig getMultiVideoConfig(int type) {
        return getSelectConfig(2, 9, MediaSelectMode.VIDEO, type);
    }

    public static SelectConfig getPhotoSelConfig() {
        // The no-argument form fixes type at 0.
        return getSelectConfig(1, 1, MediaSelectMode.PHOTO, 0);
    }

    public static SelectConfig getPhotoSelConfig(int type) {
        return getSelectConfig(1, 1, MediaSelectMode.PHOTO, type);
    }

    /**
     * Nothing checks that minCount ≤ maxCount.
     */
    public static SelectConfig getSelectConfig(int minCount, int maxCount, MediaSelectMode mode, int type) {
        SelectConfig selectConfig = new SelectConfig();
        selectConfig.setMinCount(minCount);
        selectConfig.setMaxCount(maxCount);
        selectConfig.setMode(mode);
        selectConfig.setType(type);
        return selectConfig;
    }

    public static SelectConfig getVideoSelConfig(int type) {
        return getSelectConfig(1, 1, MediaSelectMode.VIDEO, type);
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public int getType() {
        return this.type;
    }

    public MediaSelectMode getMode() {
        return this.mMode;
    }

    public void setMaxCount(int i) {
        this.maxCount = i;
    }

    public void setMinCount(int i) {
        this.minCount = i;
    }

    public void setMode(MediaSelectMode mediaSelectMode) {
        this.mMode = mediaSelectMode;
    }

    public void setType(int i) {
        this.type = i;
    }
}

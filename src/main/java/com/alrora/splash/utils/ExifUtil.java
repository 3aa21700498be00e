package com.alrora.splash.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.alrora.splash.modle.bean.CustomerFile;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 照片 EXIF 参数的展示文字
 */
public class ExifUtil {

    /** The instance Java callers reach as ExifUtil.INSTANCE. */
    public static final ExifUtil INSTANCE = new ExifUtil();

    /**
     * When the video at path was recorded, as FileInfo's tagDatetime ("yyyy-MM-dd HH:mm:ss"): from
     * its metadata, else the file's last change.
     */
    public String getCreationTime(String path) {
        Date date = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
            if (value != null) {
                date = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).parse(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (date == null) {
            date = new Date(new File(path).lastModified());
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * Focal length, aperture, shutter and ISO joined by spaces, e.g. "4.2mm f/1.8 1/125s ISO100".
     * Missing tags are skipped; an empty string means the file carries none of them.
     */
    public static String getExifInfo(CustomerFile file) {
        if (file == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(file.getTagFocalLength())) {
            append(sb, trimNumber(file.getTagFocalLength()) + "mm");
        }
        if (!TextUtils.isEmpty(file.getTagAperture())) {
            append(sb, "f/" + trimNumber(file.getTagAperture()));
        }
        if (!TextUtils.isEmpty(file.getTagExposureTime())) {
            append(sb, exposure(file.getTagExposureTime()));
        }
        if (!TextUtils.isEmpty(file.getTagIso())) {
            append(sb, "ISO" + file.getTagIso());
        }
        return sb.toString();
    }

    /** The camera model, e.g. "iPhone 12"; empty when unknown. */
    public static String getModel(CustomerFile file) {
        if (file == null || file.getTagModel() == null) {
            return "";
        }
        return file.getTagModel().trim();
    }

    private static void append(StringBuilder sb, String part) {
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(part);
    }

    /** "4.0" -> "4", "4.25" -> "4.25"; text that is not a number is kept. */
    private static String trimNumber(String value) {
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** EXIF stores seconds as a decimal: "0.008" reads "1/125s", "2" reads "2s". */
    private static String exposure(String value) {
        try {
            double seconds = Double.parseDouble(value.trim());
            if (seconds > 0 && seconds < 1) {
                return "1/" + Math.round(1 / seconds) + "s";
            }
            return trimNumber(value) + "s";
        } catch (NumberFormatException e) {
            return value;
        }
    }
}

/*
 * Sticker kinds for setSticker; the AEkit processors treat Mask specially.
 */
package hms.protocol;

public enum StickerType {
    None,
    Makeups,
    Background,
    Mask
}

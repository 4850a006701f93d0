/*
 * Lists the built-in masks as enum constants. Each has a display name, a pinyin used in reports,
 * an id, and material metadata whose preview image and Android zip addresses are built from the
 * id. Each constant also holds a mutable value and download state; enum constants are single
 * shared instances, so these changes are seen everywhere in the process. findById maps a stored id
 * back to its constant.
 */
package com.tencent.videocall.beauty;

import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;

public enum MaskMaterial implements BeautyItem2 {
  NONE("无", "nothing", "none"), //无
  video_kouzhao("萌萌白喵", "kouzhao", "video_kouzhao"),
  video_caimanshaonv("彩漫少女", "caimanshaonv", "video_caimanshaonv"),
  video_heibaishaonv("黑白少女", "heibaishaonv", "video_heibaishaonv"),
  video_mojing_yangyang("潮男墨镜", "chaonanmojing", "video_mojing_yangyang"),
  video_tianshizhiyi("天使之翼", "tianshizhiyi", "video_tianshizhiyi"),
  video_dujiaoshou("独角兽", "dujiaoshou", "video_dujiaoshou"),
  video_qqkatongSL1("呆萌萝莉", "luoli", "video_qqkatongSL1"),
  video_qqkatongXS2("帅叔叔", "shuaishushu", "video_qqkatongXS2"),
  video_huangfa("麻花少女", "huangfa", "video_huangfa"),
  video_zifa("短发少女", "zifa", "video_zifa"),
  video_zongfa("长发少女", "zongfa", "video_zongfa"),
  MEN("男神", "nansheng", "video_men"),
  WOMEN("女神", "nvsheng", "video_women"),
  CAT("猫头", "maotou", "video_cat"),;
  private String name;
  private String pinyin;
  private String id;
  private VideoMaterialMetaData data;
  private int value;
  /**
   * Download state starts at 0 and changes only through setDownloadState.
   */
  private int downloadState = 0;

  MaskMaterial(String name, String pinyin, String id) {
    this.name = name;
    this.pinyin = pinyin;
    this.id = id;
    String previewUrl = String.format("http://cdn.example/innovate/%s.png", id);
    String downloadUrl = String.format("http://cdn.example/innovate/%sAndroid.zip", id);
    this.data = new VideoMaterialMetaData(id, "", downloadUrl, previewUrl);
  }

  /**
   * Every constant reports kind 0.
   */
  public int getKind() {
    return 0;
  }

  @Override
  public void setValue(int value) {
    this.value = value;
  }

  @Override
  public void setDownloadState(int state) {
    this.downloadState = state;
  }

  @Override
  public int getDownloadState() {
    return downloadState;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getPinyin() {
    return pinyin;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public VideoMaterialMetaData getData() {
    return data;
  }

  /**
   * Searches all constants in declaration order for an exact id match. It returns null when none
   * matches, which includes a null id.
   */
  public static MaskMaterial findById(String id) {
    for (MaskMaterial item : values()) {
      if (item.id.equals(id)) {
        return item;
      }
    }
    return null;
  }
}

/*
 * Wraps a page number with an optional string value.
 */
package com.dallatia.camviewplus.model;

import java.util.Objects;

public class PageBean {

  private int page;
  private String value;

  public PageBean(int page) {
    this.page = page;
  }

  public PageBean(int page, String value) {
    this.page = page;
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    // Falls back to comparing page only, so PageBean(2, "a") equals PageBean(2, "b"); hashCode
    // also uses page alone to stay consistent with this.
    if (super.equals(obj)) {
      return true;
    } else {
      return obj instanceof PageBean && ((PageBean) obj).page == this.page;
    }
  }

  public int getPage() {
    return page;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return Objects.hash(page);
  }
}

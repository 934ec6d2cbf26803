package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of bulletins.
 */
public class BulletinListEntity extends BaseResult {
    private BulletinListDataBean data;

    public BulletinListDataBean getData() {
        return data;
    }

    public void setData(BulletinListDataBean data) {
        this.data = data;
    }

    public static class BulletinListDataBean {
        private List<BulletinEntity.BulletinBean> records;
        private int total;

        public List<BulletinEntity.BulletinBean> getRecords() {
            return records;
        }

        public void setRecords(List<BulletinEntity.BulletinBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}

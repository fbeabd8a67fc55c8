package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Diet/add_diet_list: today's diet.
 */
public class BeanDietList extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Today's intake, remaining kcal (may), limit (intake_up), reward gold and meal records.
         */
        public static class DataBean {

            private String add_time;
            private String intake;
            private String may;
            private String intake_up;
            private String gold;
            private List<DietRecordsBean> diet_records;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getIntake() {
                return intake;
            }

            public void setIntake(String intake) {
                this.intake = intake;
            }

            public String getMay() {
                return may;
            }

            public void setMay(String may) {
                this.may = may;
            }

            public String getIntake_up() {
                return intake_up;
            }

            public void setIntake_up(String intake_up) {
                this.intake_up = intake_up;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public List<DietRecordsBean> getDiet_records() {
                return diet_records;
            }

            public void setDiet_records(List<DietRecordsBean> diet_records) {
                this.diet_records = diet_records;
            }

            /**
             * One meal record: meal 0..3 (breakfast, lunch, dinner, extra), kcal and food name.
             */
            public static class DietRecordsBean {

                private int meal;
                private int num;
                private String name;

                public int getMeal() {
                    return meal;
                }

                public void setMeal(int meal) {
                    this.meal = meal;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}

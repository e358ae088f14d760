/*
 * Holds per-step movement data as a lower and an upper list of MoveBean entries. Each entry
 * carries a step index, a list of distances and lists of translation and rotation vectors, and
 * each vector is a ThreeDPositionBean of three floats. Getters return the stored list objects
 * themselves, so changes made through them show up in the bean.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;
import java.util.List;

public class MoveListBean implements Serializable {
    /**
     * Both lists are null until set; readers must guard before iterating.
     */
    private List<MoveBean> MovementsLow, MovementsUp;

    public List<MoveBean> getMovementsLow() {
        return MovementsLow;
    }

    public void setMovementsLow(List<MoveBean> movementsLow) {
        MovementsLow = movementsLow;
    }

    public List<MoveBean> getMovementsUp() {
        return MovementsUp;
    }

    public void setMovementsUp(List<MoveBean> movementsUp) {
        MovementsUp = movementsUp;
    }

    public static class MoveBean implements Serializable {
        /**
         * Primitive int, so an unset index reads as 0.
         */
        private int StepIndex;
        private List<Float> Distances;
        /**
         * Each list holds one vector per entry; nothing here checks that the list lengths match.
         */
        private List<ThreeDPositionBean> Translations, Rotations;

        public int getStepIndex() {
            return StepIndex;
        }

        public void setStepIndex(int stepIndex) {
            StepIndex = stepIndex;
        }

        public List<Float> getDistances() {
            return Distances;
        }

        public void setDistances(List<Float> distances) {
            Distances = distances;
        }

        public List<ThreeDPositionBean> getTranslations() {
            return Translations;
        }

        public void setTranslations(List<ThreeDPositionBean> translations) {
            Translations = translations;
        }

        public List<ThreeDPositionBean> getRotations() {
            return Rotations;
        }

        public void setRotations(List<ThreeDPositionBean> rotations) {
            Rotations = rotations;
        }
    }

    public static class ThreeDPositionBean implements Serializable {
        /**
         * These package-private fields default to 0.0f; outside the package they are reached only
         * through the accessors.
         */
        float x;
        float y;
        float z;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getZ() {
            return z;
        }

        public void setZ(float z) {
            this.z = z;
        }
    }
}

package com.belnevio.sports;

class NeuQuantizer {
    protected final int netSize = 256; /* number of colours used */

    /* four primes near 500 - assume no image has a length so large */
    /* that it is divisible by all four primes */
    protected final int prime1 = 499;
    protected final int prime2 = 491;
    protected final int prime3 = 487;
    protected final int prime4 = 503;

    protected final int minpicturebytes = (3 * prime4); /* minimum size for input image */

    /*
     * Network Definitions -------------------
     */

    protected final int maxnetpos = (netSize - 1);
    protected final int netbiasshift = 4; /* bias for colour values */
    protected final int ncycles = 100; /* no. of learning cycles */

    /* defs for freq and bias */
    protected final int intbiasshift = 16; /* bias for fractions */
    protected final int intbias = ((int) 1) << intbiasshift;
    protected final int gammashift = 10; /* gamma = 1024 */
    protected final int betashift = 10;
    protected final int beta = (intbias >> betashift); /* beta = 1/1024 */
    protected final int betagamma = (intbias << (gammashift - betashift));

    /* defs for decreasing radius factor */
    protected final int initrad = (netSize >> 3); /* for 256 cols, radius starts */
    protected final int radiusbiasshift = 6; /* at 32.0 biased by 6 bits */
    protected final int radiusbias = ((int) 1) << radiusbiasshift;
    protected final int initradius = (initrad * radiusbias); /* and decreases by a */
    protected final int radiusdec = 30; /* factor of 1/30 each cycle */

    /* defs for decreasing alpha factor */
    protected final int alphabiasshift = 10; /* alpha starts at 1.0 */
    protected final int initalpha = (((int) 1) << alphabiasshift);
    protected int alphadec; /* biased by 10 bits */

    /* radbias and alpharadbias used for radpower calculation */
    protected final int radbiasshift = 8;
    protected final int radbias = ((int) 1) << radbiasshift;
    protected final int alpharadbshift = (alphabiasshift + radbiasshift);
    protected final int alpharadbias = ((int) 1) << alpharadbshift;

    /* Input image itself */
    protected byte[] pixels;
    protected int samplefac;

    /* length of the input image in bytes */
    protected int byteCount;

    protected int[][] network; /* int[256][4] */

    protected int[] netIndex;
    /* bias and freq arrays */
    protected int[]   bias;
    protected int[]   freq;
    /* radpower for precomputation */
    protected int[]   radPower;

    /*
     * Initialise network in range (0,0,0) to (255,255,255) and set parameters
     * -----------------------------------------------------------------------
     */
    public NeuQuantizer(byte[] thepic, int len, int sample) {

        int i;
        int[] p;

        /* Allocate memory and initialize the network */
        netIndex = new int[256];
        bias = new int[netSize];
        freq = new int[netSize];
        radPower = new int[initrad];
        network = new int[netSize][];
        pixels   = thepic;
        byteCount= len;
        samplefac= sample;

        for (i = 0; i < netSize; i++) {
            network[i] = new int[4];
            p          = network[i];
            p[0] = p[1] = p[2] = (i << (netbiasshift + 8)) / netSize;
            freq[i]    = intbias / netSize; /* 1/netsize */
            bias[i]    = 0;
        }
    }

    /* Unbias network to give byte values 0..255 and record position i to
       prepare for sort */
    public void unbiasNetwork() {
        for (int i = 0; i < netSize; i++) {
            network[i][0] >>= netbiasshift;
            network[i][1] >>= netbiasshift;
            network[i][2] >>= netbiasshift;
            network[i][3] = i; /* record colour no */
        }
    }

    /* Insertion sort of network and building of netIndex array */
    public void sortNetwork() {

        int i, j, smallpos, smallval;
        int[] p;
        int[] q;
        int previouspos, previousval;

        previouspos = 0;
        previousval = 0;
        for (i = 0; i < netSize; i++) {
            p = network[i];
            smallpos = i;
            smallval = p[1]; /* index on G */
            /* find smallest in i..netsize-1 */
            for (j = i + 1; j < netSize; j++) {
                q = network[j];
                if (q[1] < smallval) {
                    smallpos = j;
                    smallval = q[1]; /* index on G */
                }
            }
            q = network[smallpos];
            /* swap p (i) and q (smallpos) entries */
            if (i != smallpos) {
                j = q[0];
                q[0] = p[0];
                p[0] = j;
                j = q[1];
                q[1] = p[1];
                p[1] = j;
                j = q[2];
                q[2] = p[2];
                p[2] = j;
                j = q[3];
                q[3] = p[3];
                p[3] = j;
            }
            /* smallval entry is now in position i */
            if (smallval != previousval) {
                netIndex[previousval] = (previouspos + i) >> 1;
                for (j = previousval + 1; j < smallval; j++) {
                    netIndex[j] = i;
                }
                previouspos = i;
                previousval = smallval;
            }
        }
        netIndex[previousval] = (previouspos + maxnetpos) >> 1;
        for (j = previousval + 1; j < 256; j++) {
            netIndex[j] = maxnetpos; /* really 256 */
        }
    }

    /* Search for BGR values 0..255 (after net is unbiased) and return
       colour index */
    public int index(int r, int g, int b) {

        int bestd = 1000; /* biggest possible dist is 256*3 */
        int best = -1;
        int i = netIndex[g]; /* index on g */
        int j = i - 1; /* start at netIndex[g] and work outwards */
        int[] p;
        int dist, dist2;

        while ((i < netSize) || (j >= 0)) {
            if (i < netSize) {
                p = network[i];
                dist = p[1] - g; /* inx key */
                if (dist >= bestd) {
                    i = netSize; /* stop iter */
                } else {
                    i++;
                    if (dist < 0) {
                        dist = -dist;
                    }
                    dist2 = p[0] - r;
                    if (dist2 < 0) {
                        dist2 = -dist2;
                    }
                    dist += dist2;
                    if (dist < bestd) {
                        dist2 = p[2] - b;
                        if (dist2 < 0) {
                            dist2 = -dist2;
                        }
                        dist += dist2;
                        if (dist < bestd) {
                            bestd = dist;
                            best = p[3];
                        }
                    }
                }
            }
            if (j >= 0) {
                p = network[j];
                dist = g - p[1]; /* inx key - reverse dif */
                if (dist >= bestd) {
                    j = -1; /* stop iter */
                } else {
                    j--;
                    if (dist < 0) {
                        dist = -dist;
                    }
                    dist2 = p[0] - r;
                    if (dist2 < 0) {
                        dist2 = -dist2;
                    }
                    dist += dist2;
                    if (dist < bestd) {
                        dist2 = p[2] - b;
                        if (dist2 < 0) {
                            dist2 = -dist2;
                        }
                        dist += dist2;
                        if (dist < bestd) {
                            bestd = dist;
                            best = p[3];
                        }
                    }
                }
            }
        }
        return (best);
    }

    public byte[] getColorMap() {
        byte[] map = new byte[3 * netSize];
        int[] index = new int[netSize];
        for (int i = 0; i < netSize; i++)
            index[network[i][3]] = i;
        int k = 0;
        for (int i = 0; i < netSize; i++) {
            int j = index[i];
            map[k++] = (byte) (network[j][0]);
            map[k++] = (byte) (network[j][1]);
            map[k++] = (byte) (network[j][2]);
        }
        return map;
    }

    /*
     * Main Learning Loop ------------------
     */
    public void learn() {

        int i, j, b, g, r;
        int radius, rad, alpha, step, delta, samplepixels;
        int p;
        byte[] thepic;
        int lengthcount;
        int samplingfactor;

        lengthcount = byteCount;
        samplingfactor = samplefac;

        if (lengthcount < minpicturebytes) {
            samplingfactor = samplefac = 1;
        }

        alphadec = 30 + ((samplingfactor - 1) / 3);
        thepic = pixels;
        samplepixels = lengthcount / (3 * samplingfactor);
        delta = samplepixels / ncycles;
        alpha = initalpha;
        radius = initradius;
        rad = radius >> radiusbiasshift;

        for (i = 0; i < rad; i++) {
            radPower[i] = alpha * (((rad * rad - i * i) * radbias) / (rad * rad));
        }

        if (lengthcount < minpicturebytes) {
            step = 3;
        } else if ((lengthcount % prime1) != 0) {
            step = 3 * prime1;
        } else if ((lengthcount % prime2) != 0) {
            step = 3 * prime2;
        } else if ((lengthcount % prime3) != 0) {
            step = 3 * prime3;
        } else {
            step = 3 * prime4;
        }

        i = 0;
        p = 0;

        while (i < samplepixels) {
            /* mask with 0xff so colour values stay in 0..255 */
            b = (thepic[p + 0] & 0xff) << netbiasshift;
            g = (thepic[p + 1] & 0xff) << netbiasshift;
            r = (thepic[p + 2] & 0xff) << netbiasshift;

            j = contest(b, g, r);

            alterSingle(alpha, j, b, g, r);
            if (rad != 0)
                alterNeighbours(rad, j, b, g, r);

            p += (step);
            if (p >= lengthcount) {
                p -= lengthcount;
            }

            i++;

            if (delta == 0) {
                delta = 1;
            }
            if (i % delta == 0) {
                alpha -= alpha / alphadec;
                radius -= radius / radiusdec;
                rad = radius >> radiusbiasshift;
                if (rad <= 1) {
                    rad = 0;
                }
                for (j = 0; j < rad; j++) {
                    radPower[j] = alpha * (((rad * rad - j * j) * radbias) / (rad * rad));
                }
            }
        }
    }

    /*
     * Search for biased BGR values ----------------------------
     */
    protected int contest(int b, int g, int r) {

        /*
         * finds closest neuron (min dist) and updates freq finds best neuron (min dist-bias)
         * and returns position for frequently chosen neurons, freq[i] is high and bias[i]
         * is negative
         */

        int i, dist, a, biasdist, betafreq;
        int bestpos, bestbiaspos, bestd, bestbiasd;
        int[] n;

        bestd = ~(((int) 1) << 31);
        bestbiasd = bestd;
        bestpos = -1;
        bestbiaspos = bestpos;

        for (i = 0; i < netSize; i++) {
            n = network[i];
            dist = n[0] - b;
            if (dist < 0) {
                dist = -dist;
            }
            a = n[1] - g;
            if (a < 0) {
                a = -a;
            }
            dist += a;
            a = n[2] - r;
            if (a < 0) {
                a = -a;
            }
            dist += a;
            if (dist < bestd) {
                bestd = dist;
                bestpos = i;
            }
            biasdist = dist - ((bias[i]) >> (intbiasshift - netbiasshift));
            if (biasdist < bestbiasd) {
                bestbiasd = biasdist;
                bestbiaspos = i;
            }
            betafreq = (freq[i] >> betashift);
            freq[i] -= betafreq;
            bias[i] += (betafreq << gammashift);
        }
        freq[bestpos] += beta;
        bias[bestpos] -= betagamma;
        return (bestbiaspos);
    }

    /* Move adjacent neurons by precomputed alpha*(1-((i-j)^2/[r]^2)) in
       radPower[|i-j|] */
    protected void alterNeighbours(int rad, int i, int b, int g, int r) {
        int j, k, lo, hi, a, m;
        int[] p;

        lo = i - rad;
        if (lo < -1)  lo = -1;
        hi = i + rad;
        if (hi > netSize) hi = netSize;

        j = i + 1;
        k = i - 1;
        m = 1;

        while ((j < hi) || (k > lo)) {
            a = radPower[m++];
            if (j < hi) {
                p = network[j++];
                try {
                    p[0] -= (a * (p[0] - b)) / alpharadbias;
                    p[1] -= (a * (p[1] - g)) / alpharadbias;
                    p[2] -= (a * (p[2] - r)) / alpharadbias;
                } catch (Exception e) {
                }
            }
            if (k > lo) {
                p = network[k--];
                try {
                    p[0] -= (a * (p[0] - b)) / alpharadbias;
                    p[1] -= (a * (p[1] - g)) / alpharadbias;
                    p[2] -= (a * (p[2] - r)) / alpharadbias;
                } catch (Exception e) {
                }
            }
        }
    }

    /* Move neuron i towards biased (b,g,r) by factor alpha */
    protected void alterSingle(int alpha, int i, int b, int g, int r) {
        int alphaDivisor = ((int) 1) << alphabiasshift;   /* 1024 */
        network[i][0] -= (alpha * (network[i][0] - b)) / alphaDivisor;
        network[i][1] -= (alpha * (network[i][1] - g)) / alphaDivisor;
        network[i][2] -= (alpha * (network[i][2] - r)) / alphaDivisor;
    }

    /*
     * Learns, unbiases and sorts the network, then returns the colour map
     */
    public byte[] buildColorMap() {
        learn();
        unbiasNetwork();
        sortNetwork();
        return getColorMap();
    }
}

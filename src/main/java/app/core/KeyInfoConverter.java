/*
 * Turns a public key object into a tr.PublicKeyInfo by testing it against each supported key class
 * in turn and building an algorithm identifier plus a payload for the first match. Some branches
 * put the key's own byte fields in the payload. Others build a four-byte level count followed by
 * an encoded key, pick between a full encoding and seed-plus-root by length, or wrap a structured
 * value. An input matching none of the classes raises IOException.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import yr.MainViewModel;

public abstract class KeyInfoConverter {

    /**
     * Only the first matching instanceof test runs, and every branch returns, so no later branch
     * is reached. A null input fails every test and ends in the IOException at the bottom.
     */
    public static tr.PublicKeyInfo toKeyInfo(MainViewModel in) throws IOException {
        if (in instanceof ms.CategorizedPublicKey) {
            ms.CategorizedPublicKey parameters = (ms.CategorizedPublicKey) in;

            // Here the identifier comes entirely from the category lookup and has no separate
            // parameter object.
            tr.AlgorithmId algId = qs.AlgorithmLookup.forCategory(parameters.category);

            return new tr.PublicKeyInfo(algId, ArrayUtils.cloneBytes(parameters.publicData));
        } else if (in instanceof ps.TreePublicKey) {
            ps.TreePublicKey parameters = (ps.TreePublicKey) in;

            // The identifier pairs the tree-hash scheme with parameters holding the identifier
            // looked up for the key's tree digest.
            tr.AlgorithmId algId = new tr.AlgorithmId(is.SchemeIds.treeHashScheme, new is.TreeKeyParams(qs.AlgorithmLookup.treeDigestId(parameters.treeDigest)));

            return new tr.PublicKeyInfo(algId, ArrayUtils.cloneBytes(parameters.keyData));
        } else if (in instanceof ls.LatticePublicKey) {
            ls.LatticePublicKey parameters = (ls.LatticePublicKey) in;

            // This scheme's identifier is built with no parameters, unlike the tree-hash branch
            // above.
            tr.AlgorithmId algId = new tr.AlgorithmId(is.SchemeIds.latticeScheme);

            return new tr.PublicKeyInfo(algId, ArrayUtils.cloneBytes(parameters.pubData));
        } else if (in instanceof js.SingleLevelPublicKey) {
            org.bouncycastle.util.c_2 nt1Parameters = (js.SingleLevelPublicKey) in;
            // Big-endian level count (one level) followed by the encoded key
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            // The four writes emit the constant 1 most significant byte first: 0x00 0x00 0x00
            // 0x01.
            bOut.write((byte) (1 >>> 24));
            bOut.write((byte) (1 >>> 16));
            bOut.write((byte) (1 >>> 8));
            bOut.write((byte) 1);
            try {
                bOut.write(nt1Parameters.getEncoded());
            } catch (Exception ex) {
                // A failure while encoding or writing is rethrown unchecked with the same message
                // and cause, so it does not surface as this method's IOException.
                throw new RuntimeException(ex.getMessage(), ex);
            }
            byte[] linear = bOut.toByteArray();
            // The single-level and multi-level branches use the same identifier, and only their
            // payload bytes differ.
            tr.AlgorithmId algId = new tr.AlgorithmId(org.bouncycastle.asn1.pkcs.e_2.t0);
            // The assembled bytes are wrapped as an octet string rather than handed over as a raw
            // byte array.
            return new tr.PublicKeyInfo(algId, new er.OctetString(linear));

        } else if (in instanceof js.MultiLevelPublicKey) {
            js.MultiLevelPublicKey nt1Parameters = (js.MultiLevelPublicKey) in;
            // Big-endian level count followed by the encoded top-level key
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            int levels = nt1Parameters.levels;
            // Each shift moves the next byte into the low eight bits and the cast keeps only those
            // bits, so levels = 2 gives 0x00 0x00 0x00 0x02.
            bOut.write((byte) (levels >>> 24));
            bOut.write((byte) (levels >>> 16));
            bOut.write((byte) (levels >>> 8));
            bOut.write((byte) levels);
            // Only the top-level key is encoded after the count.
            org.bouncycastle.util.c_2 topKey = nt1Parameters.topLevelKey;
            try {
                bOut.write(topKey.getEncoded());
            } catch (Exception ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }
            byte[] linear = bOut.toByteArray();
            tr.AlgorithmId algId = new tr.AlgorithmId(org.bouncycastle.asn1.pkcs.e_2.t0);
            return new tr.PublicKeyInfo(algId, new er.OctetString(linear));
        } else if (in instanceof rs.HashTreePublicKey) {

            rs.HashTreePublicKey params = (rs.HashTreePublicKey) in;

            byte[] encSeed = rs.TreeUtils.copyOf(params.seed);
            byte[] encRoot = rs.TreeUtils.copyOf(params.root);
            byte[] keyEnc = params.getEncoded();

            // If the full encoding is longer than seed plus root combined, it is kept whole under
            // the full-key identifier. For example, a 32-byte seed and a 32-byte root with a
            // 68-byte encoding take this branch, while a 64-byte encoding does not.
            if (keyEnc.length > encSeed.length + encRoot.length) {
                tr.AlgorithmId algId = new tr.AlgorithmId(kr.FullKeyOids.singleTreeFullKey);
                return new tr.PublicKeyInfo(algId, new er.OctetString(keyEnc));
            } else {
                // Otherwise only seed and root form the payload, and the tree height and digest
                // identifier move into the algorithm parameters.
                tr.AlgorithmId algId = new tr.AlgorithmId(is.SchemeIds.hashTreeScheme, new is.HashTreeKeyParams(params.parameters.treeHeight, qs.AlgorithmLookup.digestId(params.treeDigest)));
                return new tr.PublicKeyInfo(algId, new is.HashTreeKeyData(encSeed, encRoot));
            }

        } else if (in instanceof rs.MultiTreePublicKey) {

            rs.MultiTreePublicKey params = (rs.MultiTreePublicKey) in;

            byte[] root = params.root;
            byte[] seed = params.seed;

            byte[] encSeed = rs.TreeUtils.copyOf(seed);
            byte[] encRoot = rs.TreeUtils.copyOf(root);

            // This branch gets its full encoding from toBytes, not getEncoded, for the same length
            // test.
            byte[] keyEnc = params.toBytes();

            if (keyEnc.length > encSeed.length + encRoot.length) {
                tr.AlgorithmId algId = new tr.AlgorithmId(kr.FullKeyOids.multiTreeFullKey);
                return new tr.PublicKeyInfo(algId, new er.OctetString(keyEnc));
            } else {
                rs.MultiTreeParams treeParams = params.parameters;
                // Height, layer count and digest identifier go into the parameters.
                tr.AlgorithmId algId = new tr.AlgorithmId(is.SchemeIds.multiTreeScheme, new is.MultiTreeKeyParams(treeParams.height, treeParams.layers, qs.AlgorithmLookup.digestId(params.treeDigest)));
                return new tr.PublicKeyInfo(algId, new is.MultiTreeKeyData(rs.TreeUtils.copyOf(seed), rs.TreeUtils.copyOf(root)));
            }
        } else if (in instanceof ks.CodeBasedPublicKey) {
            ks.CodeBasedPublicKey params = (ks.CodeBasedPublicKey) in;
            // Code length, error count, matrix and digest algorithm are wrapped in one structure
            // that becomes the payload, under an identifier with no parameters.
            is.CodeBasedKeyStructure keyStructure = new is.CodeBasedKeyStructure(params.codeLength, params.errorCount, params.matrix, qs.AlgorithmLookup.digestAlgorithm(params.digest));

            tr.AlgorithmId algId = new tr.AlgorithmId(is.SchemeIds.codeBasedScheme);
            return new tr.PublicKeyInfo(algId, keyStructure);
        } else {
            throw new IOException("key parameters not recognized");
        }
    }
}
